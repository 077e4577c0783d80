/*
 * Checks that the generated R classes of the app and of the bundled Play Services libraries agree
 * with the packaged resource table. It also checks that the ad attributes, the Play Services
 * version meta-data and the two Unity themes resolve as expected. The first test walks each R by
 * reflection. The second reads values through styled attributes and the manifest, with translucent
 * reading one theme flag.
 */
package evtavo.onet.animal.link;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest
{
    /**
     * Each package needs an R class on the test classpath, or Class.forName throws and the test
     * fails.
     */
    private static final String[] PACKAGES = {
        "evtavo.onet.animal.link", "com.google.android.gms.admob", "com.google.android.gms.admob.impl.license",
        "com.google.android.gms.admob.license", "com.google.android.gms.common.license",
        "com.google.android.gms.gass", "com.google.android.gms.gass.license" };

    @Test
    public void everyIdOfEachRNamesItsPackagedResource() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Resources res = app.getResources();
        for (String p : PACKAGES) {
            for (Class<?> type : Class.forName(p + ".R").getClasses()) {
                String name = type.getSimpleName();
                for (Field f : type.getFields()) {
                    String where = p + ".R." + name + "." + f.getName();
                    // A plain id must name a resource of its nested class's type. Its entry name,
                    // with dots turned to underscores as R does, must equal the field name, so a
                    // style Theme.App matches field Theme_App.
                    if (!name.equals("styleable")) {
                        assertEquals(where, name, res.getResourceTypeName(f.getInt(null)));
                        assertEquals(where, f.getName(), res.getResourceEntryName(f.getInt(null)).replace('.', '_'));
                    } else if (f.getType() == int.class) {
                        int[] attrs = (int[]) type.getField("AdsAttrs").get(null);
                        String attr = f.getName().substring("AdsAttrs_".length());
                        assertEquals(where, res.getIdentifier(attr, "attr", app.getPackageName()), attrs[f.getInt(null)]);
                    }
                }
            }
        }
    }

    @Test
    public void adAttributesPlayServicesVersionAndThemes() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        AttributeSet set = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.adSize, "BANNER").addAttribute(R.attr.adUnitId, "unit-1").build();
        TypedArray ads = app.obtainStyledAttributes(set, R.styleable.AdsAttrs);
        assertEquals("BANNER", ads.getString(R.styleable.AdsAttrs_adSize));
        assertEquals("unit-1", ads.getString(R.styleable.AdsAttrs_adUnitId));
        ads.recycle();

        // The meta-data read from the manifest must equal the google_play_services_version integer
        // resource.
        int version = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA)
                .metaData.getInt("com.google.android.gms.version");
        assertEquals(app.getResources().getInteger(R.integer.google_play_services_version), version);

        assertTrue(translucent(app, R.style.UnityThemeSelector_Translucent));
        assertFalse(translucent(app, R.style.UnityThemeSelector));
    }

    private static boolean translucent(Context app, int style) {
        // Reads windowIsTranslucent from the style, with false as the default when neither the
        // style nor its parents set it.
        TypedArray theme = app.obtainStyledAttributes(style, new int[] { android.R.attr.windowIsTranslucent });
        boolean translucent = theme.getBoolean(0, false);
        theme.recycle();
        return translucent;
    }
}
