/*
 * Keeps the current user's ID, name, st string, account name and balance in one shared instance
 * created when the class loads; callers reach it through getInstance and change it through setters
 * or, for accountName and balance, the public fields directly.
 */
package com.lenovo.pop.user;

public class UserInfoManager {
    public String accountName;
    public int balance;
    private String mIAppUserID;
    private String userName;
    private String mSt;
    /**
     * Returns st, the value setSt stores, the same one getSt gives.
     */
    public String getmSt() {
        return st;
    }
    private String st;
    private static UserInfoManager userInfoManager = new UserInfoManager();

    public static synchronized UserInfoManager getInstance() {
        return userInfoManager;
    }

    public String getUserID() {
        return mIAppUserID;
    }

    public void setUserID(String iAppUserID) {
        this.mIAppUserID = iAppUserID;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setSt(String st) {
        this.st = st;
    }

    public String getSt() {
        return this.st;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

}
