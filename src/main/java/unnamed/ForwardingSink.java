/*
 * SinkBase that writes each dispatched field's value to the target under the key FieldKeys.of
 * returns for its index.
 */
package unnamed;

public class ForwardingSink extends SinkBase {
    public ForwardingSink() {

    }

    public ForwardingSink(SinkTarget sinkTarget) {
        super(sinkTarget);
    }

    @Override
    public void dispatch(int index, FieldHolder field) {
        SinkWriter.write(target, FieldKeys.of(index), field.getValue());
    }
}
