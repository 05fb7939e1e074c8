/*
 * Checks that loading the rule and registry classes registers a nested chain for each type, and
 * that every value setter throws on null or wrongly typed arguments.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class RegistrationsTest {
    /**
     * Walks from the outermost link inward, writing each level and, for the innermost, its class
     * name; for example, levels 2 then 1 over ItemRule give "2 1 ItemRule".
     */
    private static String chain(RuleChain link) {
        String levels = "";
        for (; link != null; link = link.inner) {
            levels += link.level + (link.inner == null ? " " + link.getClass().getSimpleName() : " ");
        }
        return levels;
    }

    @Test
    public void classLoadRegistersChainsAndSettersFail() {
        ValueSetter[] setters = {ValueValidator.INSTANCE, ValueValidatorB.INSTANCE, ValueValidatorC.INSTANCE,
                SimpleTypeRegistration.INSTANCE, VersionedTypeRegistration.INSTANCE,
                FailingBiConsumerHolder.INSTANCE, RejectingBiConsumer.INSTANCE};
        assertEquals("2 1 ItemRule", chain(Rules.REGISTERED.get(Item.class)));
        assertEquals("3 2 1 EntryRule", chain(Rules.REGISTERED.get(ItemEntry.class)));
        assertEquals("5 4 3 2 1 RecordRule", chain(Rules.REGISTERED.get(ItemRecord.class)));
        assertEquals("1 TypeEntryFactory", chain(TypeRegistry.REGISTERED.get(RegisteredType.class)));
        assertEquals("4 3 2 1 LayeredTypeFactory", chain(TypeRegistry.REGISTERED.get(LayeredType.class)));
        assertEquals("3 2 1 TagSeed", chain(PropertyRegistry.REGISTERED.get(TagProperty.class)));
        // Both arguments null give a NullPointerException, and a String in either place gives a
        // ClassCastException.
        for (ValueSetter setter : setters) {
            assertThrows(NullPointerException.class, () -> setter.validate(null, null));
            assertThrows(ClassCastException.class, () -> setter.validate(null, "no target"));
            assertThrows(ClassCastException.class, () -> setter.validate("target", null));
        }
    }
}
