/*
 * Stand-in for the Umeng share library (com.umeng.socialize), written from the app's callers: the
 * board entry that was picked, handed to ShareBoardlistener; the app reads none of it.
 */
package com.umeng.socialize.shareboard;

public class SnsPlatform {
}
