/*
 * IOException that records two facts about a read failure: whether the content was malformed, and
 * an integer data type code. The three factories fix both values, and getMessage appends them to
 * the base message.
 */
package app.media;

import java.io.IOException;

public class DataFormatException extends IOException {
    public final boolean contentIsMalformed;
    public final int dataType;

    public DataFormatException(String message, RuntimeException exception, boolean contentIsMalformed, int dataType) {
        super(message, exception);
        this.contentIsMalformed = contentIsMalformed;
        this.dataType = dataType;
    }

    /**
     * Keeps the runtime exception as the cause and reports malformed content with data type 1.
     */
    public static DataFormatException fromCause(RuntimeException exception, String message) {
        return new DataFormatException(message, exception, true, 1);
    }

    /**
     * Has no cause and reports malformed content with data type 4.
     */
    public static DataFormatException malformed(String message) {
        return new DataFormatException(message, null, true, 4);
    }

    /**
     * Has no cause and reports content that is not malformed, with data type 1.
     */
    public static DataFormatException invalidContent(String message) {
        return new DataFormatException(message, null, false, 1);
    }

    @Override
    public final String getMessage() {
        return j4.v(new StringBuilder().append(super.getMessage()).append(" {contentIsMalformed=").append(this.contentIsMalformed).append(", dataType="), this.dataType, "}");
    }
}
