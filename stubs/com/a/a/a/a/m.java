package com.a.a.a.a;

/**
 * Stand-in for the licensing library's callback (not the library's own code): a(reason) allows,
 * b(reason) refuses, c(errorCode) reports an error in the check itself.
 */
public interface m {

    void a(int reason);

    void b(int reason);

    void c(int errorCode);
}
