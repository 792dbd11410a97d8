package app.referral;

public final class Earner2 {
    public final int earnings;
    public final String name;

    public Earner2(String str, int i) {
        this.name = str;
        this.earnings = i;
    }
}
