/*
 * Checks that MultiValueMap collects values added under one name into a list in insertion order.
 * It also checks that a clone gets its own lists, so adding to the copy leaves the original
 * unchanged.
 */
package hype;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class MultiValueMapTest {

  @Test
  public void valuesGroupUnderTheirNameAndACloneOwnsItsLists() {
    MultiValueMap map = new MultiValueMap();
    map.addValue("a", 1);
    map.addValue("a", 2);
    map.addValue("b", 3);
    assertEquals(Arrays.asList(1, 2), map.get("a"));

    MultiValueMap copy = map.clone();
    copy.addValue("a", 4);
    assertEquals(Arrays.asList(1, 2), map.get("a"));
    assertEquals(Arrays.asList(1, 2, 4), copy.get("a"));
    assertEquals(Arrays.asList(3), (List) copy.get("b"));
  }
}
