/*
 * Declares an empty package-private class with no members or behavior.
 */
package ru.brivero.android;

class BriveRoApplication_ComponentTreeDeps {

}
