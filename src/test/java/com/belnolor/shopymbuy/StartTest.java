package com.belnolor.shopymbuy;

/** The app's start (AppStart, with its checks) as part of the test run: it reaches MainActivity and its five tabs show their screens. */
public class StartTest extends AppStart {
}
