/*
 * Scans the Java sources under src/main/java and stubs for R.type.name uses. Each one is resolved
 * through the generated R class by reflection and then looked up in the app's resources.
 */
package com.tt.mycalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Every R.java id that the code uses names, in the linked resources, a resource of its own type
 * and name.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

    @Test
    public void everyUsedIdResolvesToItsOwnTypeAndName() throws Exception {
        Set<String> used = new TreeSet<>();
        // Captures the type and the name, so R.layout.item_lishi becomes "layout/item_lishi". The
        // TreeSet drops duplicates.
        Pattern use = Pattern.compile("\\bR\\.(\\w+)\\.(\\w+)");
        try (Stream<Path> files = Stream.concat(Files.walk(Paths.get("src/main/java")), Files.walk(Paths.get("stubs")))) {
            // R.java is skipped because it declares every id instead of using them. The cast lets
            // the stream's iterator drive a for-each loop.
            for (Path file : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".java") && !p.endsWith("R.java"))::iterator) {
                Matcher matcher = use.matcher(new String(Files.readAllBytes(file), "UTF-8"));
                while (matcher.find()) {
                    used.add(matcher.group(1) + "/" + matcher.group(2));
                }
            }
        }
        // Guards against a wrong working directory, where the walk would find nothing and the loop
        // below would pass on an empty set.
        assertTrue(used.size() > 100);
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        for (String name : used) {
            String[] typeAndName = name.split("/");
            int id = R.class.getClassLoader().loadClass(R.class.getName() + "$" + typeAndName[0]).getField(typeAndName[1]).getInt(null);
            String expected = typeAndName[1];
            // Style fields use '_' where the style name has '.', so R.style.A_B must resolve to
            // the entry A.B.
            if (typeAndName[0].equals("style")) {
                expected = expected.replace('_', '.');
            }
            assertEquals(name, typeAndName[0] + "/" + expected, resources.getResourceTypeName(id) + "/" + resources.getResourceEntryName(id));
        }
    }
}
