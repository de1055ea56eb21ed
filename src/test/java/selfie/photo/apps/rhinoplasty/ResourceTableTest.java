/*
 * Checks the generated R and BuildConfig by reflection. The build's application id must equal R's
 * package, and a release build must not be a debug build. Each id outside styleable must be unused
 * so far, carry package byte 0x7f, and share its type byte with the first id of its class. Each
 * styleable index must fall inside its array and match the attr id it names.
 */
package selfie.photo.apps.rhinoplasty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class ResourceTableTest {

    @Test
    public void buildIdentityNamesThePackageOfR() {
        assertEquals(R.class.getPackage().getName(), BuildConfig.APPLICATION_ID);
        assertFalse("release".equals(BuildConfig.BUILD_TYPE) && BuildConfig.DEBUG);
    }

    @Test
    public void idsAreUniqueInThePackageAndTypedByClass() throws Exception {
        Set<Integer> seen = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // Styleable holds arrays and indexes rather than resource ids, so it is skipped here.
            if (type == R.styleable.class) {
                continue;
            }
            // -1 means no type byte has been taken from this class yet.
            int typeByte = -1;
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                String where = type.getSimpleName() + "." + field.getName();
                assertTrue(where + " is used twice", seen.add(id));
                // The unsigned shift keeps the sign out, so 0x7f0b0003 gives 0x7f.
                assertEquals(where, 0x7f, id >>> 24);
                if (typeByte < 0) {
                    // Takes bits 16–23: 0x7f0b0003 gives 0x0b.
                    typeByte = (id >> 16) & 0xff;
                }
                assertEquals(where, typeByte, (id >> 16) & 0xff);
            }
        }
    }

    @Test
    public void styleableIndexesPointAtTheirAttributes() throws Exception {
        for (Field field : R.styleable.class.getFields()) {
            // Only the int index fields are checked; their int[] arrays are skipped.
            if (field.getType() != int.class) {
                continue;
            }
            String name = field.getName();
            // The name splits at its first underscore, so "View_padding" looks up array "View" and
            // attr "padding".
            int cut = name.indexOf('_');
            int[] attrs = (int[]) R.styleable.class.getField(name.substring(0, cut)).get(null);
            String attr = name.substring(cut + 1);
            int index = field.getInt(null);
            assertTrue(name, index >= 0 && index < attrs.length);
            if (attr.startsWith("android_")) {
                // Attributes with the android_ prefix must have ids below 0x7f000000, so only that
                // bound is checked.
                assertTrue(name, attrs[index] < 0x7f000000);
            } else {
                assertEquals(name, R.attr.class.getField(attr).getInt(null), attrs[index]);
            }
        }
    }
}
