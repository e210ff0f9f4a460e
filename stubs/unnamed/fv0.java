// UI runtime stand-in: a composable of four held values (am, vw0, fp1, z12) around content (ComposableContent), restarted by ComposableInvoker.
package unnamed;

public final class fv0 {
    public static void a(am a, vw0 b, fp1 c, z12 d, ComposableContent content, Composer k, int changed) {
        k.startRestartGroup(-1917513612);
        int dirty = changed | (k.changedInstance(a) ? 4 : 2) | (k.changedInstance(b) ? 32 : 16) | (k.changedInstance(c) ? 256 : 128) | (k.changedInstance(d) ? 2048 : 1024) | (k.changedInstance(content) ? 16384 : 8192);
        if (k.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            content.invoke(k, 0);
        } else {
            k.skipToGroupEnd();
        }
        RecomposeScopeImpl s = k.endRestartGroup();
        s.d = new ComposableInvoker(a, b, c, d, content, changed);
    }
}

final class am {
}

final class vw0 {
}

final class fp1 {
}

final class z12 {
}
