/*
 * Checks by reflection that every field of each nested class of R holds an id with top byte 0x7f,
 * that all fields of a class share one second byte no other class uses, and that no id repeats,
 * then pins two ids to fixed values.
 */
package com.ralnerex.science15408;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void idsKeepPackageTypeRangesAndAreUnique() throws Exception {
        Set<Integer> typeBytes = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Integer typeByte = null;
            for (Field field : type.getDeclaredFields()) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                // Shifting and masking keeps bits 16 to 23, so 0x7f0b001c gives 0x0b.
                int idType = (id >>> 16) & 0xff;
                if (typeByte == null) {
                    typeByte = idType;
                    assertTrue(name + " is in another type's range", typeBytes.add(typeByte));
                }
                assertEquals(name, (int) typeByte, idType);
                assertTrue(name + " repeats an id", ids.add(id));
            }
        }
        assertEquals(0x7f0b001c, R.layout.activity_main);
        assertEquals(0x7f0801e6, R.id.webview);
    }
}
