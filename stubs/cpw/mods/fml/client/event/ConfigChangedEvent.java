// Stand-in of FML's config changed events.
package cpw.mods.fml.client.event;

import cpw.mods.fml.common.eventhandler.Event;

public class ConfigChangedEvent {
    public static class OnConfigChangedEvent extends Event {
        public final String modID;

        /**
         * FML's constructor also takes a config ID and restart flags.
         */
        public OnConfigChangedEvent(String modID) {
            this.modID = modID;
        }
    }
}
