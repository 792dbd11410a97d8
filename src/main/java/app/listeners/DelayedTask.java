/*
 * Runnable whose action code picks one small step to run later. Action 1 sets the static field d
 * on O0_2 to true and passes a message to n1_2.a, while actions 0 and 2 only read a static field
 * of another class.
 */
package app.listeners;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.ralranor.FEvolve.Activity.MainActivity;
import com.onesignal.O0_2;
import com.onesignal.n1_2;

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
            case 1:
                O0_2.d = true;
                n1_2.a(6, "OSFocusHandler setting stop state: true", null);
                return;
            case 2:
                int receiverValue = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
            default:
                // Any action other than 0, 1 or 2 ends in a NullPointerException, because throwing
                // null throws that.
                throw null;
        }
    }
}
