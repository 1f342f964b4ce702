package com.gensee.entity;

// Stand-in for the Gensee SDK's question-and-answer message; the code only passes lists of them along.

public class QAMsg {
}
