/*
 * Checks the drawable IDs of R$drawable by reading its fields through reflection. idFields
 * supplies the field list to every test, and id reads each field's value. The tests check that
 * each ID is a public static final int with package byte 0x7F and type byte 0x07, that the 639
 * entries each appear exactly once, and that sorting by name gives consecutive IDs.
 */
package com.galdenix.ys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import org.junit.Test;

/** Checks R$drawable's IDs against the rules that the class's comments state. */
public class RDrawableTest {
  private static final int BASE = 0x7F070000;
  private static final int ENTRIES = 639;

  private static List<Field> idFields() {
    List<Field> fields = new ArrayList<>();
    for (Field field : R$drawable.class.getDeclaredFields()) {
      // Synthetic fields are left out so that only declared IDs are counted and checked.
      if (!field.isSynthetic()) {
        fields.add(field);
      }
    }
    return fields;
  }

  private static int id(Field field) throws IllegalAccessException {
    // A null receiver works only for static fields, which the modifier test requires.
    return field.getInt(null);
  }

  @Test
  public void callerReadsIdByName() {
    assertEquals(BASE + 600, R$drawable.splash);
    assertEquals(BASE + 86, R$drawable.background);
  }

  @Test
  public void everyFieldIsAPublicStaticFinalIntInPackage7FType07AndNotZero() throws Exception {
    for (Field field : idFields()) {
      int modifiers = field.getModifiers();
      assertTrue(field.getName(), Modifier.isPublic(modifiers));
      assertTrue(field.getName(), Modifier.isStatic(modifiers));
      assertTrue(field.getName(), Modifier.isFinal(modifiers));
      assertEquals(field.getName(), int.class, field.getType());
      int value = id(field);
      assertNotEquals(field.getName(), 0, value);
      // For example, splash is 0x7F070258: shifting right by 24 leaves 0x7F, and the next byte is
      // 0x07.
      assertEquals(field.getName(), 0x7F, value >>> 24);
      assertEquals(field.getName(), 0x07, (value >>> 16) & 0xFF);
    }
  }

  @Test
  public void entriesCoverZeroTo638OnceEach() throws Exception {
    List<Field> fields = idFields();
    assertEquals(ENTRIES, fields.size());
    // The list holds exactly 639 fields, each in range and none repeated, so every entry from 0 to
    // 638 is used.
    boolean[] seen = new boolean[ENTRIES];
    for (Field field : fields) {
      int entry = id(field) - BASE;
      assertTrue(field.getName() + " entry " + entry, entry >= 0 && entry < ENTRIES);
      assertTrue(field.getName() + " repeats entry " + entry, !seen[entry]);
      seen[entry] = true;
    }
  }

  @Test
  public void nameOrderGivesIdOrder() throws Exception {
    List<Field> byName = idFields();
    // Names are compared as Strings by UTF-16 code units, so '_' (0x5F) sorts before any lowercase
    // letter.
    byName.sort(Comparator.comparing(Field::getName));
    for (int entry = 0; entry < byName.size(); entry++) {
      Field field = byName.get(entry);
      assertEquals(field.getName(), BASE + entry, id(field));
    }
  }
}
