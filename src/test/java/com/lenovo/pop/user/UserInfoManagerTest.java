/*
 * Checks that UserInfoManager.getInstance hands out one shared instance, so values set through one
 * call are read back through another.
 */
package com.lenovo.pop.user;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UserInfoManagerTest {
    @Test
    public void detailsSetThroughOneInstanceAreReadThroughAnother() {
        UserInfoManager.getInstance().setUserID("u-1");
        UserInfoManager.getInstance().setUserName("Ann");
        UserInfoManager.getInstance().setSt("tok-1");

        UserInfoManager user = UserInfoManager.getInstance();
        assertEquals("u-1", user.getUserID());
        assertEquals("Ann", user.getUserName());
        assertEquals("tok-1", user.getSt());
        // getSt and getmSt return the same stored token.
        assertEquals("tok-1", user.getmSt());
    }
}
