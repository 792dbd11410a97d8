/*
 * Mutable holder for one request record, with the id, UPI address, amount, request date and status
 * all stored as strings. It can be built with the all-argument constructor, or built empty and
 * filled through the setters.
 */
package com.ralranor.FEvolve.Model;

public class adRequestModel {
    /**
     * These fields are package-private, so classes in this package can set them directly without
     * using the setters.
     */
    String id;
    String upiAddress;
    String amount;
    String requestDate;
    String status;
    /**
     * Leaves every field null until the setters run.
     */
    public adRequestModel(){

    }

    public String getAmount() {
        return amount;
    }

    public String getId() {
        return id;
    }

    public String getRequestDate() {
        return requestDate;
    }

    public String getStatus() {
        return status;
    }

    public String getUpiAddress() {
        return upiAddress;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRequestDate(String requestDate) {
        this.requestDate = requestDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUpiAddress(String upiAddress) {
        this.upiAddress = upiAddress;
    }

    public adRequestModel(String id, String upiAddress, String amount, String requestDate, String status) {
        this.id = id;
        this.upiAddress = upiAddress;
        this.amount = amount;
        this.requestDate = requestDate;
        this.status = status;
    }
}
