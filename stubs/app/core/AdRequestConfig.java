// Stand-in for the ads SDK's handle on its reflectively loaded code; the names it is given stay hidden, so nothing is found.
package app.core;

import java.lang.reflect.Method;

public class AdRequestConfig {
    public Method findMethod(String hiddenClassName, String hiddenMethodName) {
        return null;
    }
}
