package com.gensee.common;

// Stand-in for the Gensee SDK's kind of service a site offers.

public enum ServiceType {
    ST_CASTLINE
}
