package com.gensee.entity;

// Stand-in for the Gensee SDK's chat message; the code only passes lists of them along.

public class ChatMsg {
}
