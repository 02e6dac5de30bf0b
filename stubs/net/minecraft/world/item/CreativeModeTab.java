// Stand-in for Minecraft's CreativeModeTab (not the real game).
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class CreativeModeTab {

    public List<String> tabsBefore = List.of();
    public Supplier<ItemStack> icon = () -> ItemStack.EMPTY;
    private DisplayItemsGenerator displayItems = (parameters, output) -> { };

    public static Builder builder() {
        return new Builder();
    }

    /** Runs the display-items generator, as the game does when it fills the tab. */
    public List<Item> displayItems() {
        List<Item> items = new ArrayList<>();
        displayItems.accept(new ItemDisplayParameters(), items::add);
        return items;
    }

    public record ItemDisplayParameters() {
    }

    public interface Output {
        void m_246326_(Item item);
    }

    public interface DisplayItemsGenerator {
        void accept(ItemDisplayParameters parameters, Output output);
    }

    public static class Builder {

        private final CreativeModeTab tab = new CreativeModeTab();

        /**
         * Takes plain String ids, where Forge's builder takes registry keys or resource locations.
         */
        public Builder withTabsBefore(String... keys) {
            tab.tabsBefore = List.of(keys);
            return this;
        }

        public Builder m_257737_(Supplier<ItemStack> icon) {
            tab.icon = icon;
            return this;
        }

        public Builder m_257501_(DisplayItemsGenerator displayItems) {
            tab.displayItems = displayItems;
            return this;
        }

        public CreativeModeTab m_257652_() {
            return tab;
        }
    }
}
