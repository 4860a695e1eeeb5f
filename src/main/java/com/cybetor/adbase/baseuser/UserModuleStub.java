/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.cybetor.adbase.baseuser;

public class UserModuleStub {
}
