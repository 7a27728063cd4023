/*
 * Reads and clears InputMethodManager state through three reflected Field objects supplied by the
 * caller. Access failures become a false or null result instead of an exception.
 */
package app.media;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

public final class InputMethodFieldAccessor extends InputMethodAccessor
{
    public final Field servedObjectField;
    public final Field servedViewField;
    public final Field nextServedViewField;
    
    public InputMethodFieldAccessor(final Field servedObjectField, final Field servedViewField, final Field nextServedViewField) {
        this.servedObjectField = servedObjectField;
        this.servedViewField = servedViewField;
        this.nextServedViewField = nextServedViewField;
    }
    
    @Override
    public final boolean clearNextServedView(final InputMethodManager inputMethodManager) {
        try {
            // Returns true once the field is set to null; an IllegalAccessException gives false,
            // and other reflection errors are not caught here.
            this.nextServedViewField.set(inputMethodManager, null);
            return true;
        }
        catch (final IllegalAccessException ex) {
            return false;
        }
    }
    
    @Override
    public final Object getServedObject(final InputMethodManager inputMethodManager) {
        try {
            return this.servedObjectField.get(inputMethodManager);
        }
        catch (final IllegalAccessException ex) {
            return null;
        }
    }
    
    @Override
    public final View getServedView(final InputMethodManager inputMethodManager) {
        try {
            // A ClassCastException is caught as well, so a field value that is not a View also
            // yields null.
            return (View)this.servedViewField.get(inputMethodManager);
        }
        catch (final ClassCastException | IllegalAccessException ex) {
            return null;
        }
    }
}
