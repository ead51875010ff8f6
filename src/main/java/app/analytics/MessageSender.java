/*
 * Forwards an event id and its Bundle to an EventFactory, which ServiceFactory creates once from a
 * decoded name when the class loads.
 */
package app.analytics;

import android.os.Bundle;

import ads.util.StringDecoder;

import app.channel.info.ServiceFactory;

import app.stats.event.builder.EventFactory;

public final class MessageSender {
   public static final MessageSender INSTANCE = new MessageSender();
   /**
    * Companion points at the same object as INSTANCE.
    */
   public static final MessageSender Companion = INSTANCE;
   public static final EventFactory eventFactory = ServiceFactory.create(StringDecoder.decode("LwcAGjQ2Jw=="));

   public final void send(int eventId, Bundle bundle) {
      eventFactory.send(eventId, bundle);
   }
}
