/*
 * Gives one shared instance that forwards registering, unregistering and posting of EventInf
 * objects to the default greenrobot EventBus. J_NetManager posts to that same default bus
 * directly, so subscribers registered here also receive its events.
 */
package com.evsanix.agent.managers;

import com.evsanix.agent.data.entity.EventInf;

import org.greenrobot.eventbus.EventBus;

/**
 * EventBus管理类
 */
public class J_EventBusManager {
    private static volatile J_EventBusManager instance;

    public static J_EventBusManager getInstance() {
        if (instance == null) {
            synchronized (J_EventBusManager.class) {
                if (instance == null) {
                    instance = new J_EventBusManager();
                }
            }
        }
        return instance;
    }

    public void registerEvent(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public void unRegisterEvent(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public void postEvent(EventInf event) {
        EventBus.getDefault().post(event);
    }
}
