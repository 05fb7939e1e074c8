/*
 * Singleton ValueSetter whose class initialisation registers a RegisteredType entry built by
 * TypeEntryFactory(1). validate throws ClassCastException for any non-null target.
 */
package unnamed;

public final class SimpleTypeRegistration implements ValueSetter {
   public static final SimpleTypeRegistration INSTANCE = new SimpleTypeRegistration();

   static {
      TypeRegistry.register(TypeRegistry.entry(RegisteredType.class, new TypeEntryFactory(1)));
   }

   @Override
   public final void validate(Object target, Object value) {
      if (target == null) {
         ValueTarget valueTarget = (ValueTarget) value;
         throw null;
      }
      throw new ClassCastException();
   }
}
