package com.company.lepay.model.entity;

/**
 * A subject in EditHomeworkRep's list; nothing in the app reads its fields.
 */
public class Subject {
}
