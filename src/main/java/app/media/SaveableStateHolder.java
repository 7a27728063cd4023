/*
 * Holds saveable UI state per key for a composable content tree. restoredValues holds previously
 * restored values, and savedValues maps keys to RegistryHolder instances. Content wraps the
 * content for a key in a reusable group, remembers one RegistryHolder per key and provides its
 * registry to the content. It also registers a disposable effect built from this holder, the key
 * and that RegistryHolder. unregisterValue marks a tracked key's holder as not to be saved, or
 * drops restored data for a key that has no holder.
 */
package app.media;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SaveableStateHolder implements StateHolder {
   public final Map restoredValues;
   public final LinkedHashMap savedValues;
   public KeyValidator validator;
   /**
    * Built in the static block from the SAVE setter and RESTORE restorer.
    */
   public static final CompositeHolder SAVER;

   public SaveableStateHolder(final Map registry) {
      this.restoredValues = registry;
      this.savedValues = new LinkedHashMap();
   }

   @Override
   public final void unregisterValue(final Object key) {
      RegistryHolder holder = (RegistryHolder)this.savedValues.get(key);
      if (holder != null) {
         holder.shouldSave = false;
      } else {
         this.restoredValues.remove(key);
      }

   }

   @Override
   public final void Content(final Object key, final ContentLambda content, final UiComposer composer, final int changed) {
      UiComposerImpl composerImpl = (UiComposerImpl)composer;
      composerImpl.startRestartGroup(-1198538093);
      int dirty;
      // Each parameter owns a bit group in changed (key 6, content 48, this 384); when the caller
      // left a group unknown, the composer is asked, giving 4/32/256 for changed and 2/16/128 for
      // unchanged.
      if ((changed & 6) == 0) {
         dirty = (composerImpl.changed(key) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composerImpl.changed(content) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= composerImpl.changed(this) ? 256 : 128;
      }

      // Skips only when key, content and this are all reported unchanged (2 + 16 + 128 = 146), bit
      // 1 is clear and the composer allows skipping.
      if ((dirty & 147) == 146 && composerImpl.getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         composerImpl.startReusableGroup(key);
         Object remembered = composerImpl.rememberedValue();
         Base64Codec empty = ComposerSentinels.EMPTY;
         // On the first composition for a key, the validator may reject key types that cannot be
         // saved; otherwise one RegistryHolder is created and remembered for the key.
         if (remembered == empty) {
            KeyValidator validator = this.validator;
            if (validator != null ? !validator.canBeSaved(key) : false) {
               String message = "Type of the key " + key + " is not supported. On Android you can only use types which can be stored inside the Bundle.";
               throw new IllegalArgumentException(message.toString());
            }

            remembered = new RegistryHolder(this, key);
            composerImpl.updateRememberedValue(remembered);
         }

         RegistryHolder holder = (RegistryHolder)remembered;
         // The content's own bit group (dirty & 112) is passed through, plus flag 8, while the
         // holder's registry is provided to it.
         LocalProviders.provide(SaveableLocals.LOCAL_REGISTRY.provides(holder.registry), content, composerImpl, dirty & 112 | 8);
         UnitObject unit = UnitObject.INSTANCE;
         // The effect object is rebuilt whenever this holder, the key or the RegistryHolder
         // changes, and on the first pass.
         boolean invalid = composerImpl.changed(this) | composerImpl.changed(key) | composerImpl.changed(holder);
         Object effect = composerImpl.rememberedValue();
         if (invalid || effect == empty) {
            effect = new MultiLambda(this, 9, key, holder);
            composerImpl.updateRememberedValue(effect);
         }

         ComposeEffects.disposable(composerImpl, new Object[]{unit}, effect);
         // Closes the reusable group opened for this key
         if (composerImpl.reusing && composerImpl.reader.parent == composerImpl.reusingGroup) {
            composerImpl.reusingGroup = -1;
            composerImpl.reusing = false;
         }

         composerImpl.end(false);
      }

      RestartScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // The restart block re-invokes Content with the same key, content and changed bits.
         scope.block = new RestartLambda(this, key, content, changed, 3);
      }

   }

   static {
      ComposeSetter save = ComposeSetter.SAVE;
      StateRestorer restore = StateRestorer.RESTORE;
      CompositeHolder autoSaver = SaverDefaults.autoSaver;
      SAVER = new CompositeHolder(save, 28, restore);
   }
}
