// Stand-in for the desugar tool's ThrowableExtension (code the Android build's desugaring step generated): prints the
// throwable's stack trace.
package com.google.devtools.build.android.desugar.runtime;

public final class ThrowableExtension {

    public static void printStackTrace(Throwable throwable) {
        throwable.printStackTrace();
    }
}
