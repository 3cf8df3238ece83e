package com.app.store.event;

/**
 * Posted when the configured API host is not live, so the splash looks for another domain.
 */
public class NetworkEvent {
}
