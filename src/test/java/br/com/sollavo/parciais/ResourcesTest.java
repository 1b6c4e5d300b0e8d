/*
 * Robolectric tests that check three things: resource ids resolve to the expected resources, club
 * lookups read the reference tables, and a layout inflates through its binding class.
 */
package br.com.sollavo.parciais;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import br.com.sollavo.parciais.databinding.PartialLoadingBinding;
import br.com.sollavo.parciais.providers.CloudObjects;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's resources are built with the ids of the committed R.java. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void resourcesAreFoundByTheirRJavaIds() {
        Context context = RuntimeEnvironment.getApplication();
        // Reads a string through its R id, then checks that an id maps back to its full
        // package:type/entry name.
        assertEquals("Parciais", context.getString(R.string.app_name));
        assertEquals("br.com.sollavo.parciais:id/search_src_text", context.getResources().getResourceName(R.id.search_src_text));
    }

    @Test
    public void referenceTablesComeFromTheRawCloudObjects() {
        // The club is looked up twice, once per getter, through the shared CloudObjects instance.
        assertEquals("Flamengo", CloudObjects.instance.getClubById(262).getName());
        assertEquals("FLA", CloudObjects.instance.getClubById(262).getAbbreviation());
    }

    @Test
    public void appLayoutInflatesThroughItsBinding() {
        // Inflation uses a context themed with AppTheme, as an activity's context would be.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        PartialLoadingBinding binding = PartialLoadingBinding.inflate(LayoutInflater.from(context));
        assertNotNull(binding.loading);
        assertEquals(R.id.loading, binding.loading.getId());
    }
}
