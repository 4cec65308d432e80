/*
 * Immutable pair of library name and version with value equality, usable as a map or set key.
 */
package unnamed;

public final class LibraryVersion {

    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        // Only version is null-checked; a null version makes construction fail with
        // NullPointerException.
        if (version != null) {
            this.version = version;
        } else {
            throw new NullPointerException("Null version");
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LibraryVersion)) {
            return false;
        }
        LibraryVersion that = (LibraryVersion) obj;
        return this.libraryName.equals(that.libraryName) && this.version.equals(that.version);
    }

    @Override
    public int hashCode() {
        // Mixes both field hashes with the odd constant 1000003, so swapping name and version
        // generally gives a different hash; int overflow wraps around.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    @Override
    public String toString() {
        return "LibraryVersion{libraryName=" + this.libraryName + ", version=" + this.version + "}";
    }
}
