/*
 * A sink that is handed fields one by one through dispatch, with the target it writes to (null
 * when built without one).
 */
package unnamed;

public abstract class SinkBase {
    public SinkTarget target;

    public SinkBase() {
    }

    public SinkBase(SinkTarget target) {
        this.target = target;
    }

    public abstract void dispatch(int index, FieldHolder field);
}
