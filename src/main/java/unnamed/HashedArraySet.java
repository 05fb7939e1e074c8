/*
 * Immutable set that stores elements in an array and also keeps an open-addressed hash table used
 * only for lookups. contains spreads the element's hash, masks it into the table and probes slot
 * by slot until it finds a match or an empty slot. Iteration and array copies read the elements
 * array, and the list view is built on the first call to iterator. The hash code is supplied by
 * the creator.
 */
package unnamed;

import java.util.Iterator;

public final class HashedArraySet extends FixedSet {
   public static final Object[] EMPTY_ARRAY = new Object[0];
   public static final HashedArraySet EMPTY;
   public final transient Object[] elements;
   public final transient int hashCodeValue;
   public final transient Object[] table;
   public final transient int tableMask;
   public final transient int size;

   public HashedArraySet(int hashCodeValue, int tableMask, int size, Object[] elements, Object[] table) {
      super(0);
      this.elements = elements;
      this.hashCodeValue = hashCodeValue;
      this.table = table;
      this.tableMask = tableMask;
      this.size = size;
   }

   @Override
   public final boolean contains(Object o) {
      // Null is never a member, and the empty table of EMPTY answers false at once.
      if (o == null) {
         return false;
      } else if (this.table.length == 0) {
         return false;
      } else {
         // Spread the hash code before probing the open-addressed table.
         int index = (int) (Integer.rotateLeft((int) (o.hashCode() * -862048943L), 15) * 461845907L);

         while(true) {
            // Masking on every step wraps the probe to the table start: mask 7 sends index 8 to 0.
            // The loop ends only on a null slot or a match, so the table needs at least one null
            // slot.
            index &= this.tableMask;
            Object candidate = this.table[index];
            if (candidate == null) {
               return false;
            }

            if (candidate.equals(o)) {
               return true;
            }

            ++index;
         }
      }
   }

   @Override
   public final int copyIntoArray(Object[] target) {
      // Copies only the first size entries, so target must hold at least size slots.
      System.arraycopy(this.elements, 0, target, 0, this.size);
      return this.size;
   }

   @Override
   public final Object[] internalArray() {
      return this.elements;
   }

   @Override
   public final int internalArrayOffset() {
      return 0;
   }

   @Override
   public final int internalArrayLength() {
      return this.size;
   }

   @Override
   public final int hashCode() {
      return this.hashCodeValue;
   }

   @Override
   public final Iterator iterator() {
      FixedList list = this.asList;
      if (list == null) {
         list = FixedList.fromArray(this.size, this.elements);
         this.asList = list;
      }

      return list.listIterator(0);
   }

   @Override
   public final int size() {
      return this.size;
   }

   static {
      EMPTY = new HashedArraySet(0, 0, 0, EMPTY_ARRAY, EMPTY_ARRAY);
   }
}
