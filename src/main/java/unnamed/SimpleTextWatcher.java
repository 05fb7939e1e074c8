/* A TextWatcher whose callbacks do nothing unless overridden. */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Subclasses override only the callbacks they need, since every method here has an empty body and
 * any event left unoverridden is ignored.
 */
public class SimpleTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
    }
}
