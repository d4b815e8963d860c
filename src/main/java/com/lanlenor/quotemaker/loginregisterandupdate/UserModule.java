/*
 * Holds the server's user object; UpdateProfileActivity fills one through JsonParserUniversal from
 * data.user and copies its name, gender, birthdate, bio, place and image fields into preferences.
 * Fields are public and mostly text, and only id is numeric.
 */
package com.lanlenor.quotemaker.loginregisterandupdate;

/** The signed-in user as the server sends it; token is set from the reply's data.token. */
public class UserModule {
    public Integer id;
    public String user_id;
    public String token;
    public String email;
    public String name;
    public String fname;
    public String lname;
    public String username;
    public String gender;
    public String image;
    public String coverpage;
    public String birthdate;
    public String smallbio;
    public String city;
    public String state;
    public String country;

    public Integer getId() {
        return id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getToken() {
        return token;
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    public String getFname() {
        return fname;
    }

    public String getLname() {
        return lname;
    }

    public String getUsername() {
        return username;
    }

    public String getGender() {
        return gender;
    }

    public String getImage() {
        return image;
    }

    public String getCoverpage() {
        return coverpage;
    }

    /** The user's numeric id, as ReportRequestModel takes it. */
    public int getUserId() {
        // A missing id gives 0 instead of a null unboxing, e.g. id 42 gives 42.
        return id == null ? 0 : id;
    }

    /** One of the user's preferred languages. */
    public static class Language {
        /**
         * Kept as text; the profile screen builds it from LanguageModel's int id with toString.
         */
        public String languageid;

        public String getLanguageid() {
            return languageid;
        }

        public void setLanguageid(String languageid) {
            this.languageid = languageid;
        }
    }
}
