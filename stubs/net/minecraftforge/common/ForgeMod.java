// Stand-in for Forge's ForgeMod (not the real loader): the step height attribute, base 0.
package net.minecraftforge.common;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.registries.RegistryObject;

public class ForgeMod {

    public static final RegistryObject<Attribute> STEP_HEIGHT_ADDITION = new RegistryObject<>(new Attribute(0.0));
}
