/*
 * Read-only record of one referral: the referred user, the points earned and the creation time,
 * each kept as the string passed to the constructor.
 */
package com.ralranor.FEvolve.Model;

public class ReferralModel {
    private String referredUser;
    private String pointsEarned;
    private String createdAt;

    // Constructor
    public ReferralModel(String referredUser, String pointsEarned, String createdAt) {
        this.referredUser = referredUser;
        this.pointsEarned = pointsEarned;
        this.createdAt = createdAt;
    }

    // Getters
    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * The points are held as a String, so any arithmetic needs parsing first.
     */
    public String getPointsEarned() {
        return pointsEarned;
    }

    public String getReferredUser() {
        return referredUser;
    }
}
