package app.referral;

/**
 * Immutable pair of an earner's display name and whole-number earnings.
 */
public final class TopEarner {
    public final int earnings;
    public final String name;

    public TopEarner(String str, int i) {
        this.name = str;
        this.earnings = i;
    }
}
