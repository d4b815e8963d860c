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

    public void setId(Integer id) {
        this.id = id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFname() {
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public String getLname() {
        return lname;
    }

    public void setLname(String lname) {
        this.lname = lname;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getCoverpage() {
        return coverpage;
    }

    public void setCoverpage(String coverpage) {
        this.coverpage = coverpage;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public String getSmallbio() {
        return smallbio;
    }

    public void setSmallbio(String smallbio) {
        this.smallbio = smallbio;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /** The user's numeric id, as ReportRequestModel takes it. */
    public int getUserId() {
        return id == null ? 0 : id;
    }

    /** One of the user's preferred languages. */
    public static class Language {
        public String languageid;

        public String getLanguageid() {
            return languageid;
        }

        public void setLanguageid(String languageid) {
            this.languageid = languageid;
        }
    }
}
