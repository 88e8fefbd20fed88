-- Schema AdFlex: the tables of the library's look-ups and entities (plainest form).

CREATE TABLE platform (
  id INT PRIMARY KEY AUTO_INCREMENT,
  name VARCHAR(64) NOT NULL,
  is_valid TINYINT(1) NOT NULL DEFAULT 1
);
