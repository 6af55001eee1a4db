/*
 * Checks that each id in the nested R classes, except styleable, appears in aapt's dump of
 * target/res.apk under the same type and name.
 */
package com.renrovan.cheeta.wild.sim;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RTest {
    @Test
    public void packedTableHoldsEveryIdOfR() throws Exception {
        Process aapt = new ProcessBuilder("aapt", "dump", "resources", "target/res.apk").start();
        String table = new String(aapt.getInputStream().readAllBytes());
        for (Class<?> type : R.class.getDeclaredClasses()) {
            if (type == R.styleable.class) continue;
            for (var field : type.getFields()) {
                // Style names are matched with each underscore turned into a dot; every other type
                // keeps its field name as is.
                String name = field.getName().replace('_', type == R.style.class ? '.' : '_');
                String entry = String.format("resource 0x%08x com.renrovan.cheeta.wild.sim:%s/%s:",
                        field.getInt(null), type.getSimpleName(), name);
                // The failure message is the missing entry itself, so a failing run names the
                // absent resource.
                assertTrue(entry, table.contains(entry));
            }
        }
    }
}
