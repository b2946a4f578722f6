-- The database asset src/main/assets/lmfgf.mp3 is made from this file:
--   rm -f src/main/assets/lmfgf.mp3 && sqlite3 src/main/assets/lmfgf.mp3 < src/main/db/lmfgf.sql
-- Each CategoryName is stored as FragmentCategory reads it, made by:
--   printf '%s' 'NAME' | openssl enc -aes-128-cbc -K e688b4e6b7bbe8bc94e7b98b00000000 -iv e688b4e6b7bbe8bc94e7b98b00000000 -a -A
CREATE TABLE Category(id INTEGER PRIMARY KEY, CategoryName TEXT, NumMessage INTEGER);
CREATE TABLE Message(ID INTEGER PRIMARY KEY, Message TEXT, IsFavorite INTEGER, CategoryID INTEGER);
CREATE TABLE Favorite(CategoryID INTEGER, MessageID INTEGER);
INSERT INTO Category VALUES(1, 'Ra/mKsc3WN9vDx1aF5Sh5Q==', 3);
INSERT INTO Category VALUES(2, 'cKKTV7c1ehdTaCibNqTwpw==', 3);
INSERT INTO Category VALUES(3, 'BBRWtofDmoA6yGB3gKCKog==', 2);
INSERT INTO Category VALUES(4, 'aD0XzgRWHdHpgWPk0VnhTg==', 2);
INSERT INTO Message VALUES(1, 'A new day, and my first thought is you.<br>Good morning, my love!', 1, 1);
INSERT INTO Message VALUES(2, 'Wake up, sunshine: the coffee is ready and so am I.', 0, 1);
INSERT INTO Message VALUES(3, 'Every morning with you is my favourite morning.', 0, 1);
INSERT INTO Message VALUES(4, 'Sleep tight, my angel.<br>I will meet you in my dreams.', 0, 2);
INSERT INTO Message VALUES(5, 'The stars are bright tonight, but not as bright as your smile.', 1, 2);
INSERT INTO Message VALUES(6, 'Good night, my heart. Tomorrow I love you even more.', 0, 2);
INSERT INTO Message VALUES(7, 'The miles between us<br>only make my heart grow fonder.', 0, 3);
INSERT INTO Message VALUES(8, 'I miss your voice, your laugh and your hand in mine.', 0, 3);
INSERT INTO Message VALUES(9, 'You are my today and all of my tomorrows.', 0, 4);
INSERT INTO Message VALUES(10, 'With you, every day is<br>a little love story.', 0, 4);
INSERT INTO Favorite VALUES(1, 1);
INSERT INTO Favorite VALUES(2, 5);
