/*
 * Gson model of a company's contact block: name, address, phone and e-mail strings plus a nested
 * location holding coordinates. Each accessor replaces a field Gson left null with an empty value,
 * so callers can chain contact.location().coordinates().latitude() without null checks.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/** The broker's name, office address with its map point, support phone and e-mail. */
public class CompanyContact {
    @SerializedName("name")
    private String name;
    @SerializedName("address")
    private String address;
    @SerializedName("phone")
    private String phone;
    @SerializedName("email")
    private String email;
    @SerializedName("location")
    private Location location;

    /**
     * An absent or null "name" key reads as "" here; the address, phone and email accessors below
     * follow the same rule.
     */
    public String name() {
        return name == null ? "" : name;
    }

    public String address() {
        return address == null ? "" : address;
    }

    public String phone() {
        return phone == null ? "" : phone;
    }

    public String email() {
        return email == null ? "" : email;
    }

    /**
     * A missing location yields a new empty Location on each call, whose coordinates() in turn
     * yields new Coordinates with latitude and longitude both 0.0.
     */
    public Location location() {
        return location == null ? new Location() : location;
    }

    /** Where the office is on the map. */
    public static class Location {
        @SerializedName("coordinates")
        private Coordinates coordinates;

        public Coordinates coordinates() {
            return coordinates == null ? new Coordinates() : coordinates;
        }
    }

    /**
     * Missing latitude or longitude keys leave the primitives at 0.0, so a point at 0.0 cannot be
     * told apart from an absent one.
     */
    public static class Coordinates {
        @SerializedName("latitude")
        private double latitude;
        @SerializedName("longitude")
        private double longitude;

        public double latitude() {
            return latitude;
        }

        public double longitude() {
            return longitude;
        }
    }
}
