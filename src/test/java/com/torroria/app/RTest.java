/*
 * Uses reflection over R's nested classes to check that each class's int fields repeat no value
 * and all share one upper 16-bit prefix that no other class uses.
 */
package com.torroria.app;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void eachClassHoldsUniqueIdsInARangeOfItsOwn() throws Exception {
        Set<Integer> ranges = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Set<Integer> ids = new HashSet<>();
            Integer range = null;
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                assertTrue(type.getSimpleName() + "." + field.getName() + " repeats an id", ids.add(id));
                if (range == null) {
                    // The first field fixes the class's prefix: 0x7f0b0003 masks to 0x7f0b0000,
                    // whose top byte must be 0x7f.
                    range = id & 0xffff0000;
                    assertTrue(type.getSimpleName() + " shares a range", (range >>> 24) == 0x7f && ranges.add(range));
                }
                // Every later field must keep that prefix.
                assertTrue(type.getSimpleName() + "." + field.getName() + " is out of range", (id & 0xffff0000) == range);
            }
        }
    }
}
