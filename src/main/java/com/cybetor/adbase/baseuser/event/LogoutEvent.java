/*
 * An empty event class with no fields, so instances carry no data beyond their type.
 */
package com.cybetor.adbase.baseuser.event;

public class LogoutEvent {
}
