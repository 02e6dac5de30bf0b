/*
 * Single predicate contract whose implementers decide per fluid state.
 */
package com.prilevik.toomanytravelersboots.things;

import net.minecraft.world.level.material.FluidState;

public interface IFluidWalker {
    boolean canWalkOn(FluidState fluidState);
}
