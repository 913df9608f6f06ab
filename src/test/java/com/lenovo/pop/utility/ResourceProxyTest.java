/*
 * Checks that ResourceProxy resolves resource names against the host app's generated R class,
 * comparing each result with the R constant it should equal.
 */
package com.lenovo.pop.utility;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import com.example.host.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourceProxyTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void getIdentifierPrefixesAllGroupsButId() {
        // getIdentifier adds a prefix to the name for layouts but looks up id names exactly as
        // given.
        assertEquals(R.layout.com_lenovo_lsf_login, ResourceProxy.getIdentifier(activity, "layout", "login"));
        assertEquals(R.id.login_button, ResourceProxy.getIdentifier(activity, "id", "login_button"));
    }

    @Test
    public void getResourceAndGetLayoutTakeTheNameWithoutPrefixAndNoMatchGivesZero() {
        assertEquals(R.layout.com_lenovo_lsf_login, ResourceProxy.getResource(activity, "layout", "com_lenovo_lsf_login"));
        assertEquals(R.layout.com_lenovo_lsf_login, ResourceProxy.getLayout(activity, "com_lenovo_lsf_login"));
        // getLayout takes the full name, so the short name "login" matches nothing and returns 0.
        assertEquals(0, ResourceProxy.getLayout(activity, "login"));
    }

    @Test
    public void nullContextGivesMinusOne() {
        // A null context gives -1, kept apart from the 0 of a failed lookup.
        assertEquals(-1, ResourceProxy.getIdentifier(null, "layout", "login"));
        assertEquals(-1, ResourceProxy.getResource(null, "layout", "login"));
        assertEquals(-1, ResourceProxy.getLayout(null, "login"));
    }
}
