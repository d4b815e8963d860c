package com.lanlenor.quotemaker.model;

/**
 * Plain photo model with no parcelling and no serialization annotations, so all fields must be
 * filled by the caller.
 */
public class Photos {

	public Integer photoid;
	public Integer languageid;
	public Integer totallike;
	public Integer totalcomment;
	public Integer id;
	/**
	 * Kept separate from username below; each has its own getter and setter.
	 */
	public String user_name;
	public String username;
	public Integer islike;
	public String photoimage;
	public String userprofile;
	public String isfollow;
	public String categoryname;
	public String categoryimage;


	public String smallbio;
	/**
	 * These counts are held as Strings, not numbers; compare or add them only after parsing.
	 */
	public String totalpost;
	/**
	 * The field name is spelled this way, and the getter and setter follow the same spelling.
	 */
	public String totoalcount;
	public String total;

	/**
	 * Boxed, so it is null until set; unboxing it to int without a check throws
	 * NullPointerException.
	 */
	public Integer isVignapan;

	public String postlink;

	public Integer getIsVignapan() {
		return isVignapan;
	}

	public void setIsVignapan(Integer isVignapan) {
		this.isVignapan = isVignapan;
	}

	public String getPostlink() {
		return postlink;
	}

	public void setPostlink(String postlink) {
		this.postlink = postlink;
	}

	/**
	 *
	 * @return
	 * The user_name
	 */
	public String getUser_name() {
		return user_name;
	}
	/**
	 *
	 * @return
	 * The smallbio
	 */
	public String getSmallbio() {
		return smallbio;
	}
	/**
	 *
	 * @param smallbio
	 * The smallbio
	 */
	public void setSmallbio(String smallbio) {
		this.smallbio = smallbio;
	}

	/**
	 *
	 * @return
	 * The totalpost
	 */
	public String getTotalpost() {
		return totalpost;
	}
	/**
	 *
	 * @param totalpost
	 * The totalpost
	 */
	public void setTotalpost(String totalpost) {
		this.totalpost = totalpost;
	}

	/**
	 *
	 * @return
	 * The totoalcount
	 */
	public String getTotoalcount() {
		return totoalcount;
	}
	/**
	 *
	 * @param totoalcount
	 * The totoalcount
	 */
	public void setTotoalcount(String totoalcount) {
		this.totoalcount = totoalcount;
	}

	/**
	 *
	 * @return
	 * The total
	 */
	public String getTotal() {
		return total;
	}
	/**
	 *
	 * @param total_upload
	 * The total
	 */
	public void setTotal(String total_upload) {
		this.total = total_upload;
	}


	/**
	 *
	 * @param user_name
	 * The user_name
	 */
	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}

	/**
	 *
	 * @return
	 * The userprofile
	 */
	public String getprofilepic() {
		// Both getprofilepic and getUserprofile read the same userprofile field.
		return userprofile;
	}

	/**
	 *
	 * @param userprofile
	 * The userprofile
	 */
	public void setprofilepic(String userprofile) {
		// Writes the same field as setUserprofile; whichever setter runs last wins.
		this.userprofile = userprofile;
	}



	/**
	 *
	 * @return
	 * The islike
	 */
	public Integer getIslike() {
		return islike;
	}

	/**
	 *
	 * @return
	 * The isfollow
	 */
	public String getIsfollow() {
		return isfollow;
	}

	/**
	 *
	 * @param isfollow
	 * The isfollow
	 */
	public void setIsfollow(String isfollow) {
		this.isfollow = isfollow;
	}

	/**
	 *
	 * @return
	 * The userprofile
	 */
	public String getUserprofile() {
		return userprofile;
	}

	/**
	 *
	 * @param userprofile
	 * The userprofile
	 */
	public void setUserprofile(String userprofile) {
		this.userprofile = userprofile;
	}

	/**
	 *
	 * @param islike
	 * The islike
	 */
	public void setIslike(Integer islike) {
		this.islike = islike;
	}

	/**
	 *
	 * @return
	 * The id
	 */
	public Integer getId() {
		return id;
	}

	/**
	 *
	 * @param id
	 * The id
	 */
	public void setId(Integer id) {
		this.id = id;
	}

	/**
	 *
	 * @return
	 * The photoid
	 */
	public Integer getPhotoid() {
		return photoid;
	}

	/**
	 *
	 * @param photoid
	 * The photoid
	 */
	public void setPhotoid(Integer photoid) {
		this.photoid = photoid;
	}

	/**
	 *
	 * @return
	 * The totallike
	 */
	public Integer getTotallike() {
		return totallike;
	}

	/**
	 *
	 * @param totallike
	 * The totallike
	 */
	public void setTotallike(Integer totallike) {
		this.totallike = totallike;
	}

	/**
	 *
	 * @return
	 * The photoimage
	 */
	public String getPhotoimage() {
		return photoimage;
	}

	/**
	 *
	 * @param photoimage
	 * The photoimage
	 */
	public void setPhotoimage(String photoimage) {
		this.photoimage = photoimage;
	}

	/**
	 *
	 * @return
	 * The username
	 */
	public String getUsername() {
		return username;
	}

	/**
	 *
	 * @param username
	 * The username
	 */
	public void setUsername(String username) {
		this.username = username;
	}


	/**
	 *
	 * @return
	 * The categoryname
	 */
	public String getCategoryname() {
		return categoryname;
	}

	/**
	 *
	 * @param categoryname
	 * The categoryname
	 */
	public void setCategoryname(String categoryname) {
		this.categoryname = categoryname;
	}

	/**
	 *
	 * @return
	 * The categoryimage
	 */
	public String getCategoryimage() {
		return categoryimage;
	}

	/**
	 *
	 * @param categoryimage
	 * The categoryimage
	 */
	public void setCategoryimage(String categoryimage) {
		this.categoryimage = categoryimage;
	}

	/**
	 *
	 * @return
	 * The languageid
	 */
	public Integer getLanguageid() {
		return languageid;
	}

	/**
	 *
	 * @param languageid
	 * The languageid
	 */
	public void setLanguageid(Integer languageid) {
		this.languageid = languageid;
	}

	/**
	 *
	 * @return
	 * The totalcomment
	 */
	public Integer getTotalcomment() {
		return totalcomment;
	}

	/**
	 *
	 * @param totalcomment
	 * The totalcomment
	 */
	public void setTotalcomment(Integer totalcomment) {
		this.totalcomment = totalcomment;
	}

}
