/*
 * Singleton validator that accepts a code only when ErrorCodes.lookup maps it to a nonzero value.
 */
package app.core;

import codes.ErrorCodes;

public final class ErrorCodeMapper implements CodeValidator {
    public static final ErrorCodeMapper INSTANCE;
    
    static {
        INSTANCE = new ErrorCodeMapper();
    }
    
    @Override
    public final boolean isValidCode(final int code) {
        return ErrorCodes.lookup(code) != 0;
    }
}
