package app.listeners;

import com.ralranor.FEvolve.Activity.MainActivity;

/**
 * Callers must pass 0. Any other action runs "throw null", which raises a
 * NullPointerException.
 */
public final class DelayedTask implements Runnable {
    public final int action;

    public DelayedTask(int action) {
        this.action = action;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                int flag = MainActivity.DEFAULT_FLAG;
                return;
            default:
                throw null;
        }
    }
}
