/*
 * Exposes seventeen string getters covering identity, contact, relation, credit request and
 * address fields. Each value comes back as a String, so any parsing or checking happens in the
 * caller.
 */
package com.selvovik.co.module.view;

public interface  IGuaranteeAdd {
     String idSn();
     String countryCode();
     String sort();
     String name();
     String phoneNumber();
     String relationName();
     String relationType();
     String creditRequestId();
     String relationNameCode();
     String province();
     String city();
     String district();
     String addressGroup();
     String village();
     String houseNumber();
     String street();
     String civilStatus();
}
