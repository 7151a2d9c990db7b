// Stand-in for SQLCipher for Android's net.sqlcipher.Cursor (its AAR holds only native libraries
// that cannot load here): the cursor greenDAO's EncryptedDatabase hands back as Android's own.
package net.sqlcipher;

public interface Cursor extends android.database.Cursor {
}
