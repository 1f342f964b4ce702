package com.gensee.entity;

// Stand-in for the Gensee SDK's document of a recording; the code only passes lists of them along.

public class DocInfo {
}
